package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // Adds the module's mapper, so that module's layouts resolve to their bindings.
        addMapper(new com.allevia.clock.todo.DataBinderMapperImpl());
    }
}
