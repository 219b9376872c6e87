package frames;

/** One entry of an XAPK manifest's "split_apks" list (XapkManifest). */
class XapkSplitApk {
}
