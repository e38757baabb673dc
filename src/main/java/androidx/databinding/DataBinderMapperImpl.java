/*
 * Adds one mapper to the merged chain at construction, so every binding lookup runs through that
 * chain.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name (normally generated). It merges the app's mapper, which
 * brings in the mappers that its collectDependencies lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tornebex.photofix.DataBinderMapperImpl());
    }
}
