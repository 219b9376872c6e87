package frames;

public interface DataSourceFactory {
    DataSource2 createDataSource();
}
