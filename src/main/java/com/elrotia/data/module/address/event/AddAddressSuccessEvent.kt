/*
 * Wraps one AddressBean as an event payload whose field stays reassignable.
 */
package com.elrotia.data.module.address.event

import com.elrotia.data.module.address.AddressBean

class AddAddressSuccessEvent(var addressBean: AddressBean)
