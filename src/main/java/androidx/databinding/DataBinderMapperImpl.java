package androidx.databinding;

/**
 * The app-level mapper that the data-binding build generates: the runtime loads it and it hands
 * on to the app's own mapper (and, through its dependencies, to the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvatia.novikov.minecraft.minecraftstarwars.DataBinderMapperImpl());
  }
}
