/*
 * One Comparator whose compare picks, by the constructor's mode, among many unrelated orderings,
 * casting both arguments to the type that mode expects, so a wrong type throws ClassCastException.
 * Several modes sort descending by swapping the arguments. Some modes build others, e.g. 13
 * compares with new instances for modes 16 and 17. Modes 18 to 21 return only 0 or 1.
 */
package frames;

import kotlin.text.StringsKt;
import org.apache.commons.io.ByteOrderMark;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Comparator whose ordering is chosen by the mode passed to the constructor.
 */
public final class MultiCaseComparator implements Comparator {

	public final int mode;

	public MultiCaseComparator(int comparatorMode) {
		mode = comparatorMode;
	}

	@SuppressWarnings("unchecked")
	@Override
	public int compare(Object lhs, Object rhs) {
		switch (mode) {
			// Ascending by the ordinal of the value's priority enum.
			case 0:
				Map.Entry<?, QueuedTask> lLocation = (Map.Entry<?, QueuedTask>) lhs;
				Map.Entry<?, QueuedTask> rLocation = (Map.Entry<?, QueuedTask>) rhs;
				return Integer.compare(lLocation.getValue().priority.ordinal(), rLocation.getValue().priority.ordinal());
			case 1:
				return ((Comparable)lhs).compareTo((Comparable) rhs);
			case 2:
				// Descending by set-bit count, e.g. 7 (three bits) sorts before 8 (one bit).
				return Integer.bitCount((Integer) rhs) - Integer.bitCount((Integer) lhs);
			case 3:
				ByteOrderMark lBOM = (ByteOrderMark) lhs;
				ByteOrderMark rBOM = (ByteOrderMark) rhs;
				// Longest byte order mark first.
				return Integer.compare(rBOM.length(), lBOM.length());
			case 4:
				androidx.media3.common.Format format1 = (androidx.media3.common.Format) lhs;
				androidx.media3.common.Format format2 = (androidx.media3.common.Format) rhs;
				// Descending by bitrate, computed by subtraction.
				return format2.bitrate - format1.bitrate;
			case 5:
				FormatInfo aFormatinfo = (FormatInfo) lhs;
				FormatInfo bFormatinfo = (FormatInfo) rhs;
				int comp = Integer.compare(aFormatinfo.priority, bFormatinfo.priority);
				// Ascending priority, with ties broken by name.
				return comp != 0 ? comp : aFormatinfo.name.compareTo(bFormatinfo.name);
			case 6:
				RankedItem one = (RankedItem) lhs;
				RankedItem two = (RankedItem) rhs;
				// Highest rank first.
				return Integer.compare(two.rank, one.rank);
			case 7:
				// A Comparable lhs uses its own compareTo; otherwise both toString texts go to
				// Analytics.compareText with false.
				return lhs instanceof Comparable ? ((Comparable) lhs).compareTo(rhs) : StringsKt.compareTo(lhs.toString(), rhs.toString(), false);
			case 8:
				File lFile = (File) lhs;
				File rFile = (File) rhs;
				// Most recently modified file first.
				return Long.compare(rFile.lastModified(), lFile.lastModified());
			case 9:
				File _lFile = (File) lhs;
				File _rFile = (File) rhs;
				// File names in reverse lexical order.
				return _rFile.getName().compareTo(_lFile.getName());
			case 10:
				File __lFile = (File) lhs;
				File __rFile = (File) rhs;
				// Only the first FileNameUtil.prefixLength characters count; a shorter name throws
				// StringIndexOutOfBoundsException.
				String l = __lFile.getName().substring(0, FileNameUtil.prefixLength);
				String r = __rFile.getName().substring(0, FileNameUtil.prefixLength);
				return l.compareTo(r);
			case 11:
				int left = (int)(long)(Integer)lhs;
				int right = (int) (long) (Integer) rhs;
				// -1 sorts before every other value and equals only itself, the rest ascend by
				// subtraction: (-1, 5) gives -1, (5, -1) gives 1, (3, 5) gives -2.
				return left == -1
						? (right == -1 ? 0 : -1)
						: (right == -1 ? 1 : left - right);
			case 12:
				List<SlotEntry> _lslot = (List<SlotEntry>) lhs;
				List<SlotEntry> _rslot = (List<SlotEntry>) rhs;
				// Only each list's first element is compared, so an empty list throws.
				SlotEntry lslot = _lslot.get(0);
				SlotEntry rslot = _rslot.get(0);
				return Integer.compare(lslot.order, rslot.order);
			case 13:
				List<VideoFormatCandidate> lff = (List<VideoFormatCandidate>) lhs;
				List<VideoFormatCandidate> rff = (List<VideoFormatCandidate>) rhs;
				VideoFormatCandidate videoCandidateA = (VideoFormatCandidate) Collections.max(lff, new MultiCaseComparator(16));
				VideoFormatCandidate videoCandidateB = (VideoFormatCandidate) Collections.max(rff, new MultiCaseComparator(16));
				// Compares each list's best candidate under mode 16, then list sizes, then each
				// list's maximum under mode 17.
				return ComparisonChain.start().compare(VideoFormatCandidate.compareCandidates(videoCandidateA, videoCandidateB), 0)
						.compare(lff.size(), rff.size())
						.compare((VideoFormatCandidate) Collections.max(lff, new MultiCaseComparator(17)),
								(VideoFormatCandidate) Collections.max(rff, new MultiCaseComparator(17)), new MultiCaseComparator(17))
						.result();
			case 14:
				List lScores = (List) lhs;
				List rScores = (List) rhs;
				// Collections.max uses TrackScore's natural order and throws
				// NoSuchElementException on an empty list.
				TrackScore lMax = (TrackScore) Collections.max(lScores);
				TrackScore rMax = (TrackScore) Collections.max(rScores);
				return lMax.compareScore(rMax);
			case 15:
				List<TrackRank> lList = (List<TrackRank>) lhs;
				List<TrackRank> rList = (List<TrackRank>) rhs;
				TrackRank lRank = lList.get(0);
				TrackRank rRank = rList.get(0);
				return lRank.compareRank(rRank);
			case 16:
				return VideoFormatCandidate.compareCandidates((VideoFormatCandidate) lhs, (VideoFormatCandidate) rhs);
			case 17:
				VideoFormatCandidate lhs2 = (VideoFormatCandidate) lhs;
				VideoFormatCandidate rhs2 = (VideoFormatCandidate) rhs;
				boolean lIsWithinConstraints = lhs2.withinMaxLimits && lhs2.isSupported;
				// The order for pixel count and bitrate is valueOrdering only when lhs
				// is both within limits and supported, otherwise its reverse.
				Ordering<Integer> valueOrdering = Ordering.from(new MultiCaseComparator(11));
				Ordering<Integer> qualityOrder = lIsWithinConstraints ? valueOrdering : valueOrdering.reverse();
				ComparisonChain chain = ComparisonChain.start();
				// With forceLowestBitrate, maxInputSize (the bitrate) is first compared in reverse valueOrdering
				// before the other steps.
				if (lhs2.parameters.forceLowestBitrate) {
					chain = chain.compare(lhs2.maxInputSize, rhs2.maxInputSize, valueOrdering.reverse());
				}
				return chain
						.compare(lhs2.pixelCount, rhs2.pixelCount, qualityOrder)
						.compare(lhs2.maxInputSize, rhs2.maxInputSize, qualityOrder)
						.result();
			case 18:
				FileEntry _lhs = (FileEntry) lhs;
				FileEntry _rhs = (FileEntry) rhs;
				// 0 when lhs is older, otherwise 1.
				return _lhs.lastModified() < _rhs.lastModified() ? 0 : 1;
			case 19:
				FileEntry lhs3 = (FileEntry) lhs;
				FileEntry rhs3 = (FileEntry) rhs;
				int lOrder = FilePathUtils.sortRank(lhs3.getPath());
				int rOrder = FilePathUtils.sortRank(rhs3.getPath());
				// 0 when lhs has the higher rank, or an equal rank and is at least as recent:
				// ranks 2 and 1 give 0, ranks 1 and 2 give 1.
				return (lOrder >= rOrder)
						&& ((lOrder != rOrder) || (lhs3.lastModified() >= rhs3.lastModified()))
						? 0 : 1;
			case 20:
				FileEntry lhs4 = (FileEntry) lhs;
				FileEntry rhs4 = (FileEntry) rhs;
				lOrder = FilePathUtils.sortRank(lhs4.getPath());
				rOrder = FilePathUtils.sortRank(rhs4.getPath());
				// Mirror of mode 19 with the lower rank winning: ranks 1 and 2 give 0.
				return (lOrder <= rOrder)
						&& ((lOrder != rOrder) || (lhs4.lastModified() >= rhs4.lastModified()))
						? 0 : 1;
			case 21:
				FileEntry $lhs = (FileEntry) lhs;
				FileEntry $rhs = (FileEntry) rhs;
				// 0 only when lhs is strictly newer.
				return $lhs.lastModified() > $rhs.lastModified() ? 0 : 1;
			case 22:
				byte[] bytea = (byte[]) lhs;
				byte[] byteb = (byte[]) rhs;
				// Shorter arrays first; at equal length the first differing signed byte decides,
				// so -128 sorts before 1.
				int len = bytea.length;
				if (len == byteb.length) {
					for(int i = 0; i < len;++i) {
						byte ta = bytea[i];
						byte tb = byteb[i];
						if(ta != tb) {
							return (bytea[i] - byteb[i]);
						}
					}
					return 0;
				} else return bytea.length - byteb.length;
			case 23:
				androidx.media3.container.MdtaMetadataEntry mda = (androidx.media3.container.MdtaMetadataEntry) lhs;
				androidx.media3.container.MdtaMetadataEntry mdb = (androidx.media3.container.MdtaMetadataEntry) rhs;
				return mda.key.compareTo(mdb.key);
			case 24:
				String lName = (String) lhs;
				String rName = (String) rhs;
				lName = FilePathUtils.trimName(lName);
				rName = FilePathUtils.trimName(rName);
				// Trimmed names are compared in comparable form only when both pass
				// MainThreadPoster.isValid; otherwise -1 whatever the order.
				return (MainThreadPoster.isValid(lName) && MainThreadPoster.isValid(rName))
						? FilePathUtils.toComparable(lName).compareTo(FilePathUtils.toComparable(rName))
						: -1;
			case 25:
				BoundedPosition l3 = (BoundedPosition) lhs;
				BoundedPosition r4 = (BoundedPosition) rhs;
				// Ordered by SegmentBuffer.sequenceDelta of the two target indices.
				return SegmentBuffer.sequenceDelta(l3.target.index, r4.target.index);
			case 26:
				SortKeyEntry la = (SortKeyEntry) lhs;
				SortKeyEntry ra = (SortKeyEntry) rhs;
				return la.key.compareTo(ra.key);
			case 27:
				ScoredItem lItem = (ScoredItem) lhs;
				ScoredItem rItem = (ScoredItem) rhs;
				// Ascending order computed by subtraction.
				return lItem.order - rItem.order;
			case 28:
				ScoredItem lj = (ScoredItem) lhs;
				ScoredItem rj = (ScoredItem) rhs;
				// Ascending score using Float.compare.
				return Float.compare(lj.score, rj.score);
			default:
				CountedEntry ret1 = (CountedEntry) lhs;
				CountedEntry ret2 = (CountedEntry) rhs;
				// Highest count first, then primaryKey, then secondaryKey.
				int res = Integer.compare(ret2.count, ret1.count);
				if (res == 0) {
					res = ret1.primaryKey.compareTo(ret2.primaryKey);
					if (res == 0)
						res = ret1.secondaryKey.compareTo(ret2.secondaryKey);
				}
				return res;

		}
	}
}
