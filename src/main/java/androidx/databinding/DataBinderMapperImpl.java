package androidx.databinding;

// The application's data-binding mapper, which DataBindingUtil creates when it is first used. It
// joins the app module's mapper; that one lists the library modules' mappers, which
// MergedDataBinderMapper adds in turn.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.valvilio.android.DataBinderMapperImpl());
  }
}
