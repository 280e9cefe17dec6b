#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# every resolved AAR to $OUT/aar-files/.
#  1. unzips each AAR to $OUT/aars/<group.artifact-version>/ and its classes.jar (and libs/*.jar)
#     into target/classes, so they are on the compile and test classpath;
#  2. runs Debian's aapt over the app res + every AAR's res: R.java for the app package and for
#     every AAR package (--extra-packages), and a binary resource package for Robolectric, with
#     the app's assets;
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

BASE=$1            # ${project.basedir}
OUT=$2             # ${project.build.directory}
APP_PKG=$3         # the app's package (manifest package attribute)
ANDROID_ALL=${4:-}  # android-all jar: when given, newer framework resources are added (see below)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

AARS=$OUT/aars
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/aapt
TESTCFG=$OUT/generated-test-resources/robolectric/com/android/tools
APK=$OUT/robolectric/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$OUT/classes" "$GEN" "$TESTCFG" "$(dirname "$APK")"

rm -rf "$AARS"; mkdir -p "$AARS"
for aar in "$OUT"/aar-files/*.aar; do
  unzip -qqo "$aar" -d "$AARS/$(basename "$aar" .aar)"
done
# aapt v1 can't read two AAPT2-isms found in AAR values: the <id name=".."/> shorthand
# (lifecycle, savedstate, activity...) and a format= on a framework attr inside a
# declare-styleable (constraintlayout). Rewrite both to their aapt v1 equivalents.
find "$AARS" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id[[:space:]]+name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr[[:space:]]+name="(android:[^"]+)"[[:space:]]+format="[^"]*"#<attr name="\1"#g' \
  {} +
# aapt v1 also rejects forward references to ids declared later in the same layout (material):
# '@+id/' creates the id when needed, and means the same thing otherwise.
find "$AARS" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +

res_args=(-S "$BASE/src/main/res")
# R for the project's own modules too: one res/ serves them all, with the same ids
pkgs=(com.garlenia.kmbaselib com.garlenia.kmbaseui com.valdalin.sdk)
for d in "$AARS"/*/; do
  d=${d%/}
  # 1. classes
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$OUT/classes"; fi
  done
  # 2. package name and res dir (the pre-AndroidX support library gives its classes only: its
  #    res would clash with androidx.core's)
  case "$(basename "$d")" in com.android.support.*) continue ;; esac
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | grep -o '<manifest[^>]*' | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2 || true)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then pkgs+=("$pkg"); fi
  fi
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    res_args+=(-S "$d/res")
  fi
done

rm -f "$OUT/classes/META-INF/MANIFEST.MF"

# framework-res.apk is API 29. When given the android-all jar Robolectric runs on, build a small
# "android" package with the public resources API 30+ added (android:lStar, system_* colors...),
# at their real ids, and pass it to aapt as a second -I.
include_args=(-I "$FRAMEWORK")
if [ -n "$ANDROID_ALL" ]; then
  OV=$OUT/framework-overlay
  rm -rf "$OV"; mkdir -p "$OV"
  "$AAPT" dump resources "$FRAMEWORK" 2>/dev/null \
    | grep -E '^ +spec resource 0x01[0-9a-f]+ android:[a-z]+/[^:]+: flags=0x4' \
    | sed -E 's/.*android:([a-z]+\/[^:]+):.*/\1/' > "$OV/framework-res-public.txt"
  java "$BASE/build-tools/FrameworkOverlay.java" "$ANDROID_ALL" "$OV/framework-res-public.txt" "$OV/src"
  "$AAPT" package -f -x -M "$OV/src/AndroidManifest.xml" -S "$OV/src/res" -F "$OV/framework-overlay.apk"
  include_args+=(-I "$OV/framework-overlay.apk")
fi

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"/* "$APK"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  -A "$BASE/src/main/assets" \
  "${include_args[@]}" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$APK"

# copy-dependencies only adds files: start from an empty aar-files/ next build
rm -rf "$OUT/aar-files"

cat > "$TESTCFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(( ${#res_args[@]} / 2 )) res dirs, R for $APP_PKG + ${#pkgs[@]} library packages -> $APK"
