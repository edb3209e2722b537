/*
 * Base class for filtering a list in place: subclasses decide in shouldRetain which non-null
 * elements to keep. filter keeps them in their original order, and Builder.create just returns the
 * instance it is given.
 */
package dev.droidx.kit.bundle.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据源过滤泛型接口
 * <typeparam name="T">待过滤数据泛型类型 </typeparam>
 **/
public abstract class ListDataFilter<T> {
    public static class Builder {
        /// <summary>
        /// 创建过滤接口实例
        /// </summary>
        /// <typeparam name="T">待过滤数据泛型类型</typeparam>
        /// <param name="filter">过滤接口实例</param>
        /// <returns>过滤接口实例</returns>
        public <T> ListDataFilter<T> create(ListDataFilter<T> filter) { return filter; }
    }

    /// <summary>
    /// 判断集合中每一条数据是否保留的方法
    /// </summary>
    /// <param name="instance">待判断的数据实例</param>
    /// <returns>判断结果 true表示需要保留</returns>
    public abstract boolean shouldRetain(@NonNull T instance);

    /// <summary>
    /// 任务执行入口
    /// </summary>
    public final void filter(List<T> values) {
        // A null list is a no-op.
        if (values == null) {
            return;
        }

        try {
            // The kept items go into a separate list first, so the source is not changed while it
            // is being iterated.
            List<T> ret = new ArrayList<>();
            for (T value : values) {
                if (value != null && shouldRetain(value)) {
                    ret.add(value);
                }
            }

            // For [a, null, b] where b is rejected, the list becomes [a]. If shouldRetain throws,
            // the exception is swallowed before clear(), so the list is left unchanged.
            values.clear();
            values.addAll(ret);
        } catch (Exception ignored) { }
    }
}
