#!/usr/bin/env bash
# Build step (Maven's generate-sources): Android libraries come as AARs, which Maven puts on no class path.
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes in target/classes,
# compiles the app's and the libraries' resources with aapt2 and links them against the framework, keeping
# the ids of the committed R.java files (--stable-ids made from them), and writes the R classes of the
# library packages and Robolectric's test_config.properties.
set -euo pipefail
AAPT2=$1
FRAMEWORK=$2
cd "$(dirname "$0")/.."
T=target
APP=video.tv.cast.casttotv.screen.mirroring.screencastapp.screencast
GEN=$T/generated-sources/r
mkdir -p $T/classes $T/aar $T/flat $GEN $T/test-classes/com/android/tools

link_args=()
flats=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $T/classes; fi
    for jar in "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
    done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$T/flat/$name.zip" ]; then "$AAPT2" compile --dir "$dir/res" -o "$T/flat/$name.zip"; fi
    flats+=("$T/flat/$name.zip")
    link_args+=(--extra-packages "$pkg")
  fi
done

rm -f $T/flat/app.zip
"$AAPT2" compile --dir src/main/res -o $T/flat/app.zip

# One line "package:type/name = 0x7f......" per int field of the committed R classes (styleable left out).
python3 - "$APP" src/main/java/${APP//.//}/R.java src/main/java/androidx/recyclerview/R.java \
    src/main/java/com/milavia/quimera/R.java > $T/stable-ids.txt <<'PY'
import re, sys
seen = {}
for path in sys.argv[2:]:
    kind = None
    for line in open(path):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"public static int (\w+) = (\d+);", line)
        if m and kind != "styleable":
            seen[f"{sys.argv[1]}:{kind}/{m.group(1)}"] = int(m.group(2))
for key, value in seen.items():
    print(f"{key} = 0x{value:08x}")
PY

rm -rf "$GEN" && mkdir -p "$GEN"
"$AAPT2" link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    --java "$GEN" "${link_args[@]}" --stable-ids $T/stable-ids.txt \
    -o $T/resources.apk "${flats[@]}" $T/flat/app.zip
# The committed R classes of the app and of androidx.recyclerview stand.
rm -rf "$GEN/${APP//.//}" "$GEN/androidx/recyclerview"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP
PROPS
