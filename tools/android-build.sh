#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars (Maven puts no AAR on a class path),
# then has Debian's aapt make R for the app and every AAR package, and the resources apk Robolectric loads.
# Usage: android-build.sh <project dir> <build dir>
set -euo pipefail
base=$1; target=$2
unpacked=$target/aars/unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # $1: aar file, $2: where its classes go
  local dir=$unpacked/$(basename "$1" .aar)
  if ! cmp -s "$1" "$dir.aar"; then # new, or another version than the one unpacked
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    cp "$1" "$dir.aar"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    # exit code 11: a jar with no classes (an umbrella AAR such as support-v4)
    [ -f "$jar" ] && { unzip -qq -o "$jar" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? -eq 11 ]; }
  done
  return 0
}

resdirs=(); packages=()
for aar in "$target"/aars/main/*.aar; do
  unpack "$aar" "$target/classes"
  dir=$unpacked/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
