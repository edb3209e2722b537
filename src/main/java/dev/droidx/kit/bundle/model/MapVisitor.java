/*
 * Calls onNext for each entry of a map, and a null map is a no-op. An exception from one entry is
 * swallowed and the loop goes on to the next. Failures of the loop itself are also swallowed.
 */
package dev.droidx.kit.bundle.model;

import androidx.annotation.NonNull;

import java.util.Map;

public abstract class MapVisitor<TKey, TValue> {
    public static class Builder {
        public <K, V> MapVisitor<K, V> create(MapVisitor<K, V> visitor) {
            return visitor;
        }
    }

    public abstract void onNext(TKey key, TValue value);

    @NonNull public final void visit(Map<TKey, TValue> source) {
        if (source != null) {
            try {
                // The outer catch covers the loop failing itself, for example a
                // ConcurrentModificationException when onNext changes the map.
                for (Map.Entry<TKey, TValue> entry : source.entrySet()) {
                    try {
                        onNext(entry.getKey(), entry.getValue());
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }
}
