package androidx.databinding;

/**
 * What the data-binding compiler would generate: DataBindingUtil creates this mapper, which hands
 * on to the app's own.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this, DataBindingUtil finds no binding for the app's layouts.
        addMapper(new mom.morre.melodimelodi.DataBinderMapperImpl());
    }
}
