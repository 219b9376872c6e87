/*
 * Demultiplexes an MPEG program stream one step per read call. Each call returns 0 to be called
 * again, 1 after storing a target in the PositionHolder, or -1 at end of input. When the file
 * length is known, read first seeks to the last and then the first 20000 bytes to find the last
 * and first pack clock values, and derives a duration through the PsScanner's adjuster. Only after
 * that does it publish a seek map, either a PsSeeker's or an UnseekableSeekMap. It then walks pack
 * headers, system headers and PES packets, creating a PsPayloadReader per stream ID until tracks
 * are finalized, while seek resets the extractor's adjuster and every reader.
 */
package frames;

import android.util.SparseArray;

import androidx.media3.common.ParserException;

/** Extracts elementary streams from an MPEG program stream. */
public final class StreamPsExtractor implements Extractor {

    public ExtractorOutput output;
    public final PsScanner psScanner;
    public PsSeeker seeker;
    public final TimestampAdjuster timestampAdjuster;

    /**
     * Shared scratch: it holds each peeked start code and length field, and is reserved to full
     * PES packet size before a packet is read into it.
     */
    public final ByteReader scratchBuffer = new ByteReader(4096);
    /**
     * Maps stream ID, the low byte of the start code, to its PsPayloadReader; entries are added
     * only while tracksFinalized is false and are never removed here.
     */
    public final SparseArray payloadReaders;
    /**
     * Set on the first read past the duration phase, so the seek map is sent to output exactly
     * once.
     */
    public boolean outputInitialized;
    /**
     * Once true, no new readers are created and packets for unmapped stream IDs are skipped.
     */
    public boolean tracksFinalized;
    public boolean hasAudio;
    public boolean hasVideo;
    /**
     * Input position when the latest new reader was created; with both hasAudio and hasVideo set
     * it anchors the 8192-byte finalize window.
     */
    public long lastTrackPosition;

    public StreamPsExtractor() {
        // The payload readers get this adjuster; the duration and the PsSeeker use
        // scanner.timestampAdjuster instead.
        timestampAdjuster = new TimestampAdjuster(0L);
        payloadReaders = new SparseArray<>();
        psScanner = new PsScanner();
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        // Fourteen bytes cover a pack header with no stuffing: the 4-byte start code, then fields
        // whose fixed marker bits are checked below.
        byte[] peek = new byte[14];
        StreamExtractorInput in = (StreamExtractorInput) input;
        in.peekFully(peek, 0, peek.length, false);
        // Requires start code 0x000001BA and set marker bits in bytes 4, 6, 8, 9 and 12; any
        // mismatch returns false without peeking further.
        if ((0xFF000000 & (peek[0] << 24) | 0xFF0000 & (peek[1] << 16) | 0xFF00 & (peek[2] << 8) | 0xFF & peek[3]) == 0x1BA
                && (peek[4] & 0xC4) == 0x44
                && (peek[6] & 0x04) == 0x04
                && (peek[8] & 0x04) == 0x04
                && (peek[9] & 0x01) == 0x01
                && (peek[12] & 0x03) == 0x03) {
            // The low three bits of byte 13 give the stuffing count; for 0xFA that is 2, so two
            // bytes are skipped and the next three must be the 00 00 01 prefix of another start
            // code.
            in.advancePeekPosition(peek[13] & 0x07, false);
            in.peekFully(peek, 0, 3, false);
            return 0x000001 == (0xFF0000 & (peek[0] << 16) | 0xFF00 & (peek[1] << 8) | 0xFF & peek[2]);
        }
        return false;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seek) throws ParserException {
        // Throws NullPointerException when init has not supplied an output, so init must run
        // before read.
        output.getClass();
        long fileLength = input.getLength();
        PsScanner scanner = psScanner;

        // The duration phase runs only with a known length and until the scanner reports finished;
        // each sub-step returns so that read is entered again.
        if (fileLength != -1L && !scanner.finished) {
            // Duration reading: find the last and the first SCR of the stream.
            TimestampAdjuster tsAdj = scanner.timestampAdjuster;
            ByteReader scratch = scanner.scratchBuffer;
            if (!scanner.endSearched) {
                // Scan the end of file for the last SCR.
                long fileLen = input.getLength();
                // For a 1,000,000-byte file this searches bytes 980,000 to 999,999; a file under
                // 20000 bytes is searched whole from 0.
                int bytesToSearch = (int) Math.min(20000L, fileLen);
                long endRegionStart = fileLen - (long) bytesToSearch;
                // Returning 1 with seek.position set makes the caller reposition the input and
                // call read again, and that call then passes this check.
                if (input.getPosition() != endRegionStart) {
                    seek.position = endRegionStart;
                    return 1;
                }
                scratch.reserve(bytesToSearch);
                input.resetPeekPosition();
                input.peekFully(scratch.data, 0, bytesToSearch);
                int searchStart = scratch.position;
                int searchEnd = scratch.limit;
                // -9223372036854775807L marks that no clock was found; it stays so if the region
                // holds no pack start code with a readable SCR.
                long lastSystemClockUs = -9223372036854775807L;
                // Walks backwards so the first match is the last pack in the region; starting at
                // searchEnd - 4 leaves room for a four-byte code.
                for (int pos = searchEnd - 4; pos >= searchStart; pos--) {
                    // Look for the pack start code (0x000001BA) at each position.
                    int code = PsScanner.readStartCode(pos, scratch.data);
                    if (code == 0x1BA) {
                        // Points just past the start code so readScr reads that pack's clock
                        // fields.
                        scratch.setPosition(pos + 4);
                        long scrUs = PsScanner.readScr(scratch);
                        if (scrUs != -9223372036854775807L) {
                            lastSystemClockUs = scrUs;
                            break;
                        }
                    }
                }
                scanner.lastScr = lastSystemClockUs;
                scanner.endSearched = true;
                return 0;
            }
            // With no clock found at the end, no duration is derived and each later call goes to
            // scanner.scan.
            if (scanner.lastScr == -9223372036854775807L) {
                scanner.scan(input);
                return 0;
            }
            if (!scanner.startSearched) {
                // Scan the beginning of the file for the first SCR.
                int bytesToSearch = (int) Math.min(20000L, input.getLength());
                if (input.getPosition() != 0L) {
                    seek.position = 0L;
                    return 1;
                }
                scratch.reserve(bytesToSearch);
                input.resetPeekPosition();
                input.peekFully(scratch.data, 0, bytesToSearch);
                int searchStart = scratch.position;
                int searchEnd = scratch.limit;
                long firstSystemClockUs = -9223372036854775807L;
                // Walks forward, so the first valid pack clock wins; pos < searchEnd - 3 leaves
                // the same four-byte room as the backward loop.
                for (int pos = searchStart; pos < searchEnd - 3; pos++) {
                    int code = PsScanner.readStartCode(pos, scratch.data);
                    if (code == 0x1BA) {
                        scratch.setPosition(pos + 4);
                        long scrUs = PsScanner.readScr(scratch);
                        if (scrUs != -9223372036854775807L) {
                            firstSystemClockUs = scrUs;
                            break;
                        }
                    }
                }
                scanner.firstScr = firstSystemClockUs;
                scanner.startSearched = true;
                return 0;
            }
            long baseTimeUs = scanner.firstScr;
            if (baseTimeUs == -9223372036854775807L) {
                scanner.scan(input);
                return 0;
            }
            // adjust on the first clock runs before adjust on the last, and the duration is
            // their difference.
            long firstScrAdjusted = tsAdj.adjust(baseTimeUs);
            scanner.durationUs = tsAdj.adjust(scanner.lastScr) - firstScrAdjusted;
            scanner.scan(input);
            return 0;
        }

        // Output the seek map once the duration is known.
        if (!outputInitialized) {
            outputInitialized = true;
            long duration = scanner.durationUs;
            // A duration still at the unset value yields an unseekable map.
            if (duration != -9223372036854775807L) {
                TimestampAdjuster tsAdjuster = scanner.timestampAdjuster;
                PsPayloadFactory payloadFactory = new PsPayloadFactory();
                PsPacketStateMachine packetDecoder = new PsPacketStateMachine(tsAdjuster);
                // The seeker gets the scanner's adjuster, the duration, the file length and fixed
                // numeric tuning arguments.
                seeker = new PsSeeker(payloadFactory, packetDecoder, duration,
                        duration + 1L, 0L, fileLength, 188L, 1000);
                output.seekMap((SeekMapWrapper) seeker.seekMap);
            } else {
                output.seekMap(new UnseekableSeekMap(duration));
            }
        }

        // Delegate to the seeker while a seek is pending.
        Seeker currentSeeker = seeker;
        // While a seek target is pending, every read goes to the seeker instead of parsing
        // packets.
        if (currentSeeker != null && currentSeeker.pendingSeek != null) {
            return currentSeeker.handleSeek(input, seek);
        }

        // Parse the next pack header, system header or PES packet.
        input.resetPeekPosition();
        // Peeks restart at the read position, so offsets below count from the packet's first byte;
        // fewer than four known bytes left means read returns -1.
        long probeLength = fileLength != -1L
                ? fileLength - input.getPeekPosition() : -1L;
        if (probeLength == -1L || probeLength >= 4L) {
            ByteReader startCodeBuf = scratchBuffer;
            // A false result means the input ended before four bytes, which also ends with -1.
            if (input.peekFully(startCodeBuf.data, 0, 4, true)) {
                startCodeBuf.setPosition(0);
                int startCode = startCodeBuf.readInt();
                // The program end code falls through to return -1, ending extraction even if bytes
                // remain.
                if (startCode == 0x1B9) {
                    // Program end code: end of input.
                } else if (startCode == 0x1BA) {
                    // Pack header: skip it together with its stuffing bytes.
                    input.peekFully(startCodeBuf.data, 0, 10);
                    // The 10-byte peek continues after the four start-code bytes, so data[9] is
                    // pack byte 13; stuffing 0 skips 14 bytes and stuffing 3 skips 17.
                    startCodeBuf.setPosition(9);
                    int stuffingLen = startCodeBuf.readUnsignedByte() & 0x07;
                    input.skipFully(14 + stuffingLen);
                    return 0;
                } else if (startCode == 0x1BB) {
                    // System header: skip it using its header length.
                    input.peekFully(startCodeBuf.data, 0, 2);
                    // The two peeked bytes follow the start code and give the header length; a
                    // length of 12 skips 18 bytes.
                    startCodeBuf.setPosition(0);
                    input.skipFully(6 + startCodeBuf.readUnsignedShort());
                    return 0;
                } else if (((startCode & 0xFFFFFF00) >> 8) != 0x1) {
                    // Not a start code prefix: skip one byte and rescan.
                    input.skipFully(1);
                    // Reached when the top three bytes are not 00 00 01: moving one byte forward
                    // lets the next read look for a start code again.
                    return 0;
                } else {
                    // PES packet (any stream ID)
                    int streamId = startCode & 0xFF;
                    SparseArray readers = payloadReaders;
                    PsPayloadReader payloadReader =
                            (PsPayloadReader) readers.get(streamId);
                    // Discovery runs only until finalization; after that the reader map is fixed.
                    if (!tracksFinalized) {
                        // Track discovery: create readers for newly seen audio/video streams.
                        if (payloadReader == null) {
                            // Only IDs 0xBD, 0xC0-0xDF and 0xE0-0xEF get a reader; any other ID
                            // leaves esReader null, so its packets are skipped. Each new reader
                            // records the current position in lastTrackPosition.
                            ElementaryStreamReader esReader = null;
                            if (streamId == 0xBD) {
                                // Private stream 1
                                esReader = new Mp2pVideoReader("video/mp2p");
                                hasAudio = true;
                                lastTrackPosition = input.getPosition();
                            } else if ((startCode & 0xE0) == 0xC0) {
                                // 0xC0-0xDF = AUDIO
                                esReader = new Mp2pAudioReader(
                                        null, 0, "video/mp2p");
                                hasAudio = true;
                                lastTrackPosition = input.getPosition();
                            } else if ((startCode & 0xF0) == 0xE0) {
                                // 0xE0-0xEF = VIDEO
                                esReader = new Mp2pMetadataReader(null, "video/mp2p");
                                hasVideo = true;
                                lastTrackPosition = input.getPosition();
                            }
                            if (esReader != null) {
                                // The track ID comes from the stream ID, with 256 as the second
                                // argument; the reader registers its track on output before a
                                // PsPayloadReader wraps it with the extractor's adjuster.
                                esReader.onTrackFound(output,
                                        new TrackIdGenerator(streamId, 256));
                                payloadReader = new PsPayloadReader(esReader, timestampAdjuster);
                                readers.put(streamId, payloadReader);
                            }
                        }
                        // Finalize tracks: if both audio and video found, or scanned too far.
                        long finalizeThreshold = (hasAudio && hasVideo)
                                ? lastTrackPosition + 8192L : 1048576L;
                        // With both kinds seen, tracks end 8192 bytes past the last new track, so
                        // a track found at 50,000 finalizes once past 58,192; otherwise discovery
                        // stops past 1,048,576 bytes.
                        if (input.getPosition() > finalizeThreshold) {
                            tracksFinalized = true;
                            // endTracks is called once, because tracksFinalized keeps this block
                            // from running again.
                            output.endTracks();
                        }
                    }
                    // Read PES packet length and process PES header fields.
                    input.peekFully(startCodeBuf.data, 0, 2);
                    startCodeBuf.setPosition(0);
                    // PES_packet_length counts the bytes after its own field, so 6 adds the start
                    // code and length bytes: a value of 100 gives 106.
                    int pesLength = 6 + startCodeBuf.readUnsignedShort();
                    // Both branches consume the whole packet, including the already-peeked start
                    // code, so the next read starts right after it.
                    if (payloadReader == null) {
                        // No reader for this stream ID -- skip the PES packet.
                        input.skipFully(pesLength);
                    } else {
                        // Read PES packet and parse header.
                        startCodeBuf.reserve(pesLength);
                        input.readFully(startCodeBuf.data, 0, pesLength);
                        startCodeBuf.setPosition(6); // skip start code + length
                        PsPayloadReader pr = payloadReader;
                        ElementaryStreamReader esReader = pr.reader;
                        BitArray scratchBits = pr.scratchBits;
                        // Read fixed header fields: [10][PES_scrambling_control(2)]
                        // [PES_priority(1)][data_alignment(1)][copyright(1)][original(1)]
                        // [PTS_DTS_flags(2)][ESCR(1)][ES_rate(1)][DSM_trick(1)]
                        // [additional_copy_info(1)][PES_CRC(1)][PES_extension(1)]
                        // [PES_header_data_length(8)] = 24 bits total
                        startCodeBuf.readBytes(scratchBits.data, 0, 3);
                        scratchBits.setPosition(0);
                        scratchBits.skipBits(8); //='10' + scrambling_control + priority + alignment + copyright + original
                        pr.hasPts = scratchBits.readBit(); // PTS_DTS_flags
                        pr.hasDts = scratchBits.readBit();
                        scratchBits.skipBits(6); // ESCR + ES_rate + trick_mode + copy_info + crc + extension
                        int headerDataLength = scratchBits.readBits(8);
                        // Rejects a header length larger than the scratch bit array or than the
                        // bytes left in this packet, so the readBytes below cannot run past
                        // either.
                        if (headerDataLength > scratchBits.data.length
                                || headerDataLength > startCodeBuf.limit - startCodeBuf.position) {
                            throw ParserException.createForMalformedContainer(
                                    "Invalid PES header data length: " + headerDataLength, null);
                        }
                        // Read optional PTS/DTS fields (variable length).
                        startCodeBuf.readBytes(scratchBits.data, 0, headerDataLength);
                        scratchBits.setPosition(0);
                        TimestampAdjuster tsAdj = pr.timestampAdjuster;
                        // A packet without PTS is delivered with time 0.
                        pr.timeUs = 0L;
                        if (pr.hasPts) {
                            scratchBits.skipBits(4); // '0011' (PTS) or '0010' (PTS only)
                            // PTS: 33 bits split 3/15/15 by marker bits
                            long pts = ((long) scratchBits.readBits(3) << 30);
                            scratchBits.skipBits(1); // marker
                            pts |= scratchBits.readBits(15) << 15;
                            scratchBits.skipBits(1); // marker
                            pts |= scratchBits.readBits(15);
                            scratchBits.skipBits(1); // marker
                            // DTS: only present if PTS_DTS_flags == '11'
                            if (!pr.timestampPrimed && pr.hasDts) {
                                // DTS primes the adjuster only for the first packet carrying one
                                // after construction or a seek; later DTS bytes are not parsed.
                                scratchBits.skipBits(4); // '0001' marker
                                long dts = ((long) scratchBits.readBits(3) << 30);
                                scratchBits.skipBits(1); // marker
                                dts |= scratchBits.readBits(15) << 15;
                                scratchBits.skipBits(1); // marker
                                dts |= scratchBits.readBits(15);
                                scratchBits.skipBits(1); // marker
                                tsAdj.adjust(dts); // prime the adjuster
                                pr.timestampPrimed = true;
                            }
                            // Every reader was built with the extractor-wide adjuster, so all
                            // streams share one timeline.
                            pr.timeUs = tsAdj.adjust(pts);
                        }
                        // Deliver PES payload to the ES reader.
                        esReader.onSeekPosition(4, pr.timeUs);
                        // The buffer now sits at the payload start, right after the header data;
                        // the reader gets the time first, then the buffer, then onSeekable(false).
                        esReader.onParsed(startCodeBuf);
                        esReader.onSeekable(false);
                        // Restores the limit to the whole array after the packet is handed off, so
                        // later peeks are not cut to this packet's length.
                        startCodeBuf.setLimit(startCodeBuf.data.length);
                    }
                    return 0;
                }
            }
        }
        // Reached at the program end code or when fewer than four bytes remain.
        return -1;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        SparseArray readers = payloadReaders;
        TimestampAdjuster tsAdjuster = this.timestampAdjuster;
        long offsetUs;
        // The adjuster's last original timestamp is read under the adjuster's own lock.
        synchronized (tsAdjuster) {
            offsetUs = tsAdjuster.lastOriginalTimestampUs;
        }
        // Resets when nothing has been adjusted yet, or when a base is set, nonzero and differs
        // from the target; a base of 0 or one equal to timeUs is kept.
        boolean resetAdjuster = offsetUs == -9223372036854775807L;
        if (!resetAdjuster) {
            long baseline = tsAdjuster.getBaseTimestampUs();
            resetAdjuster = baseline != -9223372036854775807L
                    && baseline != 0L
                    && baseline != timeUs;
        }
        if (resetAdjuster) {
            tsAdjuster.reset(timeUs);
        }
        Seeker currentSeeker = seeker;
        if (currentSeeker != null) currentSeeker.setTargetTimeUs(timeUs);
        // Clearing timestampPrimed on each reader makes the next DTS prime the adjuster again;
        // reader.seek runs for every stream.
        int i = 0;
        while (true) {
            if (i >= readers.size()) break;
            PsPayloadReader payloadReader = (PsPayloadReader) readers.valueAt(i);
            payloadReader.timestampPrimed = false;
            payloadReader.reader.seek();
            i++;
        }
    }
}
