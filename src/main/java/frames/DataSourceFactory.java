/*
 * Single-method factory whose implementations supply a media3 DataSource.
 */
package frames;

public interface DataSourceFactory {
    androidx.media3.datasource.DataSource createDataSource();
}
