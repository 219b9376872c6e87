package frames;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;

/** A media chunk. */
public abstract class MediaChunk implements LoadableChunk {

  public final DataSpec dataSpec;
  public final int trackType;
  public final androidx.media3.common.Format format;
  public final int trackSelectionReason;
  public final Object trackSelectionData;
  public final long startTimeUs;
  public final long endTimeUs;
  public final long uid;

  public final StatsDataSource statsDataSource;

  /**
   * Creates a new instance.
   *
   * @param dataSource The source from which the data should be loaded.
   * @param dataSpec Defines the data to be loaded.
   * @param trackType See {@link #trackType}.
   * @param format See {@link #format}.
   * @param trackSelectionReason See {@link #trackSelectionReason}.
   * @param trackSelectionData See {@link #trackSelectionData}.
   * @param startTimeUs The start time of the chunk.
   * @param endTimeUs The end time of the chunk.
   */
  public MediaChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      int trackType,
      androidx.media3.common.Format format,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs) {
    this.statsDataSource = new StatsDataSource(dataSource);
    this.dataSpec = dataSpec;
    this.trackType = trackType;
    this.format = format;
    this.trackSelectionReason = trackSelectionReason;
    this.trackSelectionData = trackSelectionData;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
    this.uid = LoadEventInfo.getNewId();
  }
}
