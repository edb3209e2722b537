/*
 * Request holding a list of ouids, where the getter never returns null because it creates an empty
 * list when needed.
 */
package com.garrivex.study.model.api.req;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class UserProfilesRequest extends SimpleUidRequest {
    private List<String> ouids;

    @NonNull
    public List<String> getOuids() {
        // The new list is stored in the field, so items added to the returned list stay in the
        // request.
        if (ouids == null) {
            ouids = new ArrayList<>();
        }
        return ouids;
    }

    public void setOuids(List<String> ouids) {
        this.ouids = ouids;
    }
}
