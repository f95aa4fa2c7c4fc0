/*
 * Model base for the message center; declares no data calls of its own.
 */
package com.elrotia.lite.part.message.contract;

import unnamed.BaseModel;

public abstract class MessageCenterContract$Model extends BaseModel {

}
