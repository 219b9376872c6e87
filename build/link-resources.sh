#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the app's resources with theirs (Debian's aapt):
# writes R for the app, for each library package and for the other R packages that the code imports,
# the resource APK, and the properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

unpack() { # $1 aar, $2 classes folder
  local d="$T/aar-x/$(basename "$1" .aar)"
  mkdir -p "$d" && unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  true
}

res=() pkgs=(com.rennenia.editor.v2 com.adlib.module com.selvinex.filemanager)
for a in "$T"/aars/*.aar; do
  unpack "$a" "$T/classes"
  d="$T/aar-x/$(basename "$a" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # this aapt reads ids only in the older <item type="id"> form
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
for a in "$T"/test-aars/*.aar; do # the tests' own AARs (Robolectric's)
  [ -f "$T/aars/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$T/resources.ap_"

P=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_resources=$P/src/main/res
android_merged_assets=$P/src/main/assets
android_resource_apk=$P/$T/resources.ap_
android_custom_package=com.esuper.file.explorer
PROPS

# copy-dependencies fills these anew on each build; dropping them keeps an old version's AAR from
# standing beside a new one after a version change
rm -rf "$T/aars" "$T/test-aars"
