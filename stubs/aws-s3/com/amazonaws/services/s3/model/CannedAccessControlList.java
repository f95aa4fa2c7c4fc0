// Stand-in for the AWS S3 SDK's CannedAccessControlList (com.amazonaws:aws-android-sdk-s3), which
// the registry doesn't serve: the access given to an uploaded object, sent as its x-amz-acl header.
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    PublicRead("public-read");

    private final String cannedAclHeader;

    CannedAccessControlList(String cannedAclHeader) {
        this.cannedAclHeader = cannedAclHeader;
    }

    @Override
    public String toString() {
        return cannedAclHeader;
    }
}
