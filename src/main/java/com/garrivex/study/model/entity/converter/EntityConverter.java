/*
 * Declares a two-way mapping between a bean type B and a stored entity type E, for single items
 * and for lists.
 */
package com.garrivex.study.model.entity.converter;

import java.util.List;

public interface EntityConverter<B, E> {
    E convertFromBeanToEntity(B bean);
    B convertFromEntityToBean(E entity);
    List<E> convertListFromBeanToEntity(List<B> beanList);
    List<B> convertListFromEntityToBean(List<E> entityList);
}
