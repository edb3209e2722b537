/*
 * Carries the new search key to whoever receives the event; the key is fixed at construction and
 * may be null.
 */
package com.garrivex.study.model.event.main;

/**
 * 搜索关键字变更通知
 */
public class SearchKeyChangedEvent {
    private final String key;

    public SearchKeyChangedEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
