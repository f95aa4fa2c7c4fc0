package androidx.databinding;

/**
 * The app's entry into the data binding mappers, which the data binding compiler would write:
 * DataBindingUtil asks it for every binding. It merges the app module's mapper, which names the
 * mappers of the other modules in its collectDependencies. The app mapper is named by class, so it
 * is loaded on the first binding made.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.elrotia.lite.DataBinderMapperImpl");
    }
}
