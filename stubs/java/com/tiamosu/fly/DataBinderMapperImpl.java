package com.tiamosu.fly;

/**
 * Stand-in for the framework's generated data-binding mapper; the framework stand-in owns no data-bound layout, so it
 * maps nothing (as the adapter library's empty mapper).
 */
public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
