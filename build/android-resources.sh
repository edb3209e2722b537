#!/usr/bin/env bash
# Unpacks the AARs Maven copied, puts their classes on the class path (target/classes), patches
# their resources for Debian's aapt (v1, API 29), and runs aapt: R.java for the app and every
# library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
base=$1
target=$2
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/aar-test-classes" "$target/generated-sources/r"

unpack() { # aar, dest dir, classes dir
  local name dir
  name=$(basename "$1" .aar)
  dir=$2/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' -d "$3" >/dev/null || [ $? -eq 11 ]; fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qq -o "$jar" -x 'META-INF/*' -d "$3" >/dev/null || [ $? -eq 11 ]; }
  done
  return 0
}

for aar in "$target"/aar-files/*.aar; do unpack "$aar" "$aars" "$target/classes"; done
for aar in "$target"/aar-files-test/*.aar; do unpack "$aar" "$target/aars-test" "$target/aar-test-classes"; done

# aapt v1 cannot read three forms that newer AARs use: rewrite them in the unpacked copies.
find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g'
find "$aars" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

res_args=(-S "$base/src/main/res")
if [ -d "$base/src/main/assets" ]; then res_args+=(-A "$base/src/main/assets"); fi
packages="dev.droidx.im:dev.droidx.widget:com.tencent.liteav.txplay"
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -J "$target/generated-sources/r" \
  --extra-packages "$packages" \
  -F "$target/resources.ap_"
