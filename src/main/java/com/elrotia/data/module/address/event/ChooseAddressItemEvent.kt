/*
 * Wraps one chosen AddressBean as an event payload whose field is reassignable.
 */
package com.elrotia.data.module.address.event

import com.elrotia.data.module.address.AddressBean

class ChooseAddressItemEvent(var addressBean: AddressBean)
