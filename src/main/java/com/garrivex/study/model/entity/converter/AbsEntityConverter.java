/*
 * Builds the two list conversions on top of the single-item conversions that subclasses supply, so
 * a subclass only writes the per-item mapping.
 */
package com.garrivex.study.model.entity.converter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsEntityConverter<B, E>  implements EntityConverter<B, E> {
    @Override
    public List<E> convertListFromBeanToEntity(List<B> beanList) {
        // Always returns a new list; a null input gives an empty list rather than null.
        List<E> entityList = new ArrayList<>();
        if (beanList != null) {
            for (B bean : beanList) {
                E e = convertFromBeanToEntity(bean);
                // Items whose conversion returns null are dropped, so the result can be shorter
                // than the input.
                if (e != null) {
                    entityList.add(e);
                }
            }
        }
        return entityList;
    }

    @Override
    public List<B> convertListFromEntityToBean(List<E> entityList) {
        List<B> beanList = new ArrayList<>();
        if (entityList != null) {
            for (E e : entityList) {
                B b = convertFromEntityToBean(e);
                if (b != null) {
                    beanList.add(b);
                }
            }
        }
        return beanList;
    }
}
