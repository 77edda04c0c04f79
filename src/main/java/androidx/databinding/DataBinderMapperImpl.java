package androidx.databinding;

/** The data binding runtime looks this mapper up by name; it registers the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.raldanor.shareas.DataBinderMapperImpl());
    }
}
