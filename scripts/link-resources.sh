#!/usr/bin/env bash
# Run by Maven (generate-sources) after the AARs are copied to target/aar. It links the app's
# resources with those of every AAR using Debian's aapt into target/resources.ap_, writes the
# libraries' R classes to target/generated-sources/r, puts each AAR's classes into target/classes
# (Maven puts no AAR on a class path), and tells Robolectric where the apk and manifest are.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar-unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar-unpacked" "$target/generated-sources/r" "$target/classes" \
  "$target/test-classes/com/android/tools"

res_dirs=()
packages=()
for aar in "$target"/aar/*.aar; do
  dir=$target/aar-unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  unzip -q -o "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do
    unzip -q -o "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # Play Core's R.java is committed under src/main/java.
  [ "$package" = com.google.android.play.core.client ] && continue
  # What aapt v1 refuses in the AARs' resources, rewritten in these copies.
  rm -rf "$dir"/res/*-v3[0-9]*
  find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/name="android:/s# format="[^"]*"##' \
    -e 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item type="dimen" name="\1">\2</item>#g' {} +
  find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res_dirs+=(-S "$dir/res")
  packages+=("$package")
done
rm -rf "$target/classes/META-INF"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# The app's own R.java is committed; aapt's copy of it is not compiled.
rm -rf "$target/generated-sources/r/com/prisanex"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
EOF
