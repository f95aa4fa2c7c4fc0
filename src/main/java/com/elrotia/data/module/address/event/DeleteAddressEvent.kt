package com.elrotia.data.module.address.event

/**
 * Holds the id of the deleted address.
 */
class DeleteAddressEvent(var id: Long)
