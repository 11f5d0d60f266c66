package androidx.databinding;

/**
 * DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()} in its static initializer;
 * databinding-runtime does not ship it (the data binding compiler generates it). Hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.renravex.translator.DataBinderMapperImpl());
    }
}
