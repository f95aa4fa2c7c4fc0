/*
 * Holds the state of an address form being submitted, with almost every value wrapped in an
 * observable holder from the databind or livedata packages.
 */
package unnamed

import com.elrotia.base.mvvm.callback.databind.BooleanObservableField
import com.elrotia.base.mvvm.callback.databind.LongObservableField
import com.elrotia.base.mvvm.callback.databind.StringObservableField
import com.elrotia.base.mvvm.callback.livedata.StringLiveData

/**
 * Defaults are zero ids, empty strings and false flags. isSupportCod alone is a plain Boolean, and
 * pickupStationAddress alone is a StringLiveData; all other fields use the matching Long, String
 * or Boolean observable field.
 */
data class AddressSubmitRequestBean(
    var addressId: LongObservableField = LongObservableField(0),
    var name: StringObservableField = StringObservableField(""),
    var phone: StringObservableField = StringObservableField(""),
    var areaId: LongObservableField = LongObservableField(0),
    var doorAddress: StringObservableField = StringObservableField(""),
    var familyName: StringObservableField = StringObservableField(""),
    var givenName: StringObservableField = StringObservableField(""),
    var pickupStationId: LongObservableField = LongObservableField(0),
    var pickupStationAddress: StringLiveData = StringLiveData(),
    var defaultAddress: BooleanObservableField = BooleanObservableField(false),
    var isSupportToDoor: BooleanObservableField = BooleanObservableField(false),
    var isSupportCod: Boolean = false,
    var isSupportPickup: BooleanObservableField = BooleanObservableField(false),
    var currentIsPickup: BooleanObservableField = BooleanObservableField(false)
)
