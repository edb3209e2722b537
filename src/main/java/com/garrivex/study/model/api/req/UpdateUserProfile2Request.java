/*
 * Updates one profile key with a list of integer values, such as subject ids.
 */
package com.garrivex.study.model.api.req;

import androidx.annotation.NonNull;

import dev.droidx.kit.util.DakUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateUserProfile2Request extends SimpleUidRequest {

    /**
     * action - updateuserprofile
     * data - key - subjects
     * data - type - subjectid	标签科目id
     */

    public static class IData {
        private String key;
        private final List<Integer> value = new ArrayList<>();

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Skips null; each other string goes through DakUtil.parseInteger with 0 as the second
         * argument, and values only accumulate.
         */
        public void addValue(String v) {
            if (v != null) {
                value.add(DakUtil.parseInteger(v, 0));
            }
        }
    }

    /**
     * Created on first call, so callers can set the key and add values directly.
     */
    @NonNull
    public IData getData() {
        if (data == null) {
            data = new IData();
        }
        return data;
    }

    /**
     * Fixed action, because the name-derived one would be updateuserprofile2.
     */
    @Override
    public String getAction() {
        return "updateuserprofile";
    }

    private IData data;
}
