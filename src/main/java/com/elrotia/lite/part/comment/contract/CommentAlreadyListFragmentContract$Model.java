/*
 * Empty model base for the already-list comment fragment; it adds nothing to BaseModel.
 */
package com.elrotia.lite.part.comment.contract;

import unnamed.BaseModel;

public abstract class CommentAlreadyListFragmentContract$Model extends BaseModel {
}
