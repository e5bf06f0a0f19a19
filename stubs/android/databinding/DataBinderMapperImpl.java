/*
 * Stand-in for the merged mapper that the data binding compiler writes into every app (the
 * runtime, com.android.databinding:library, is not served by the registry). It joins this app's
 * own mapper with the mappers it depends on.
 */
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // com.melnenia.posprofits.DataBinderMapperImpl brings in the base adapters mapper through
        // collectDependencies().
        addMapper(new com.melnenia.posprofits.DataBinderMapperImpl());
    }
}
