#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in <build>/aars: their classes into <build>/classes,
# then runs Debian's aapt once to make R (the app's and each AAR's package) and <build>/resources.ap_.
set -eu
build=$1
cd "$(dirname "$0")/.."
mkdir -p "$build/classes" "$build/generated-sources/r" "$build/aar-unpacked"
res=() pkgs=()
for aar in "$build"/aars/*.aar; do
  [ -e "$aar" ] || continue
  dir="$build/aar-unpacked/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$build/classes" -x 'META-INF/*'
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$build/generated-sources/r" -F "$build/resources.ap_"
