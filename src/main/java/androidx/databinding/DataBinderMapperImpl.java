package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name: it merges the app's mapper, which brings in
 * the library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garrivex.study.DataBinderMapperImpl());
    }
}
