#!/bin/bash
# Android steps Maven cannot do: unpacks the AARs' classes onto the class paths, runs Debian's aapt on the app's res and
# the AARs' res (R.java + res.ap_), writes Robolectric's test_config.properties and copies the sources to compile
# (src/main/java + stubs/, less the pom's exclude list) to target/src.
set -e
base="$1"; excludes="$2"; t="$base/target"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r" "$t/aar-x"
pkgs="com.fy.companylibrary:com.gardatro.third"; resdirs=()
unpack() { # $1 aar, $2 classes dir; echoes nothing
  local n; n=$(basename "$1" .aar); local x="$t/aar-x/$n"
  if [ ! -d "$x" ]; then mkdir -p "$x"; unzip -qo "$1" -d "$x"; fi
  if [ ! -f "$x/.unpacked" ]; then
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$2"
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    touch "$x/.unpacked"
  fi
}
for a in "$t"/aars/main/*.aar; do
  unpack "$a" "$t/classes"; n=$(basename "$a" .aar); x="$t/aar-x/$n"
  case "$n" in support-*) continue;; esac
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    if [ ! -d "$t/aar-res/$n" ]; then
      cp -r "$x/res" "$t/aar-res/$n"
      grep -rl '<id name=' "$t/aar-res/$n" | xargs -r sed -i 's#<id name=\("[^"]*"\) */>#<item type="id" name=\1/>#g'
      grep -rl '"@id/' "$t/aar-res/$n" | xargs -r sed -i 's#"@id/#"@+id/#g'
    fi
    resdirs+=(-S "$t/aar-res/$n")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"
  fi
done
for a in "$t"/aars/test/*.aar; do [ -f "$t/aars/main/$(basename "$a")" ] || unpack "$a" "$t/test-classes"; done
rm -f "$t/res.ap_"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" --extra-packages "$pkgs" \
  -A "$base/src/main/assets" -F "$t/res.ap_" 2>&1 | grep -v '^warning\|^    ' >&2 || true
[ -f "$t/res.ap_" ] || { echo "aapt failed" >&2; exit 1; }
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/res.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.fy.yft
P
rm -rf "$t/src"; mkdir -p "$t/src"
cp -rp "$base/src/main/java/." "$t/src/"; cp -rp "$base/stubs/." "$t/src/"
cd "$t/src"; for e in $excludes; do rm -rf $e; done
