package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the Android build normally generates it): it
 * merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.binding.DataBinderMapperImpl());
    }
}
