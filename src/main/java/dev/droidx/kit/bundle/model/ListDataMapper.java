/*
 * Base class for mapping a list to a new list through convert, skipping null inputs and null
 * results. map never returns null, and Builder.create returns its argument unchanged.
 */
package dev.droidx.kit.bundle.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据源转换泛型接口
 * <typeparam name="T">待转换数据原泛型类型 </typeparam>
 * <typeparam name="U">转换结果泛型类型</typeparam>
 **/
public abstract class ListDataMapper<T, U> {
    public static class Builder {
        public <T, U> ListDataMapper<T, U> create(ListDataMapper<T, U> mapper) { return mapper; }
    }

    public abstract U convert(@NonNull T instance);

    /// <summary>
    /// 集合任务执行入口
    /// </summary>
    @NonNull public final List<U> map(List<T> source) {
        List<U> ret = new ArrayList<>();

        // A null source gives an empty list.
        if (source != null) {
            // An exception from convert ends the loop; the items converted before it are kept and
            // returned.
            try {
                for (T dataInstance : source) {
                    if (dataInstance == null) {
                        continue;
                    }

                    U convert = convert(dataInstance);
                    if (convert != null) {
                        ret.add(convert);
                    }
                }
            } catch (Exception ignored) { }
        }

        return ret;
    }
}
