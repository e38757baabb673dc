package com.tornebex.photofix.common;

/**
 * Mapper of the com.tornebex.photofix.common package, which owns no data-bound layout, so it maps nothing (as the
 * adapter library's empty mapper).
 */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
