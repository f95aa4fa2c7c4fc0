/*
 * Empty model base for the apply-list comment fragment; it adds nothing to BaseModel.
 */
package com.elrotia.lite.part.comment.contract;

import unnamed.BaseModel;

public abstract class CommentApplyListFragmentContract$Model extends BaseModel {
}
