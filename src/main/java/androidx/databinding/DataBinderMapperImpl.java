package androidx.databinding;

/** What the data-binding compiler generates in the app module; DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Runs when DataBindingUtil first needs a mapper; the app module's mapper is added here, and its
   * own collectDependencies() pulls in the library mappers.
   */
  DataBinderMapperImpl() {
    addMapper(new com.garlenia.qifujiaapp.DataBinderMapperImpl());
  }
}
