/*
 * Plain holder of image loader settings: context, display and decode options, disk and memory
 * caches, downloader, thread pools with their size, and queue order.
 */
package frames;

import android.content.Context;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Configuration for [image loader]。
 */
public final class ImageLoaderConfig {

    /**
     * FIFO makes queued load tasks run in arrival order.
     */
    public static final QueueProcessingType DEFAULT_QUEUE_PROCESSING_TYPE = QueueProcessingType.FIFO;

    public Context context;
    public RecallOfferManager displayOptions;
    public LoadOptions imageDecoder;

    public DiskCacheStore diskCache;

    public LoaderComponent decoder;

    public ThreadPoolExecutor taskExecutor;

    public int threadPoolSize;

    public ThreadPoolExecutor taskDistributor;

    public QueueProcessingType queueProcessingType;

    public boolean diskCacheEnabled;

    public CodecFactory downloader;

    public boolean denyCacheSizeMultiples;

    public LoaderComponent memoryCache;
}
