#!/usr/bin/env bash
# Unzips each AAR that Maven copied into target/aars, puts its classes on the class path
# (target/classes), compiles its resources and the app's with aapt2, and links them into one
# resource table with R classes for the app and every library package.
set -euo pipefail
base="$1"
t="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt2 >/dev/null || [ ! -f "$framework" ]; then
  apt-get update >/dev/null && apt-get install -y aapt android-framework-res unzip >/dev/null
fi
rm -rf "$t/aar" "$t/res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/res" "$t/classes" "$t/generated-sources/r"
overlays=()
packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$t/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$t/res/$name.zip"
    overlays+=(-R "$t/res/$name.zip")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$t/res/app.zip"
# Pin every id that the code holds: the "0x7f...; // type:name" lines of the resource id holders
# and of the widgets' attrs (shared/app/core/Styleables), and the attr in app/ui/ThemeAttrs
# (InputView's error state).
{
  grep -rhoE '0x7f[0-9a-f]{6}; // [a-z]+:[A-Za-z0-9_]+' "$base/src/main/java/app/resource" \
      "$base/src/main/java/shared/app/core/Styleables.java" |
    sed -E 's/(0x7f[0-9a-f]{6}); \/\/ ([a-z]+):(.*)/app.blt.vpn:\2\/\3 = \1/'
  printf "app.blt.vpn:attr/state_error = 0x%x\n" "$(grep -oE "[0-9]{10}" "$base/src/main/java/app/ui/ThemeAttrs.java")"
} > "$t/res/stable-ids.txt"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --auto-add-overlay "${overlays[@]}" -R "$t/res/app.zip" \
  --stable-ids "$t/res/stable-ids.txt" -o "$t/resources.ap_"
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=app.blt.vpn
PROPS
