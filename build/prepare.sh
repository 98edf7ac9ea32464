#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs (classes onto the class path, res/ for aapt),
# links the resources with Debian's aapt (R classes and the resource apk), writes Robolectric's
# test_config.properties, and copies the sources that are in the build (src/main/java less
# build/excluded.txt) to target/src, which the compilers read.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res-libs" "$T/src" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res-libs" "$T/classes" "$T/src" "$T/generated-sources/r" "$T/test-config/com/android/tools"

# The AARs: classes and libs/*.jar into target/classes, res/ into target/res-libs/<name>.
pkgs=()
res=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aar/$n"
  unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    cp -r "$d/res" "$T/res-libs/$n"
    res+=(-S "$T/res-libs/$n")
    pkgs+=("$pkg")
  fi
done
python3 build/fixres.py "$T/res-libs"

# The project's other R packages (the first commit's hand-written R tables name them).
pkgs+=(com.norbefen com.frame.work com.project.baseres poly.ad com.poly.control sg.bigo.ads)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.healthapplines.android.pedometer
PROPS

# The sources in the build.
cp -r src/main/java/. "$T/src/"
{ grep -v -e '^#' -e '^$' build/excluded.txt || true; } | (cd "$T/src" && xargs -r -d '\n' rm -f)
