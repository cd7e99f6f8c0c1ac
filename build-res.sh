#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts (called by pom.xml with the target folder):
# puts the classes of the AAR libraries on the class paths, builds the resource apk with aapt
# (ids pinned to the first commit's R.java), writes the R classes of the AAR libraries' packages,
# and tells Robolectric where the apk and the manifest are.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
target=$1
main=$base/src/main
rjava=$main/java/com/prisatix/yiyuanhuopin/com/R.java
frameworkRes=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar-res"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aar-res" "$target/generated-res/values"

# AARs: classes.jar into the class folders, res/ kept for aapt, the package named for its R class
overlays=() packages=()
for kind in main test; do
  dest=$target/classes; [ $kind = test ] && dest=$target/test-classes
  for aar in "$target/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    work=$target/aar-res/$name
    rm -rf "$work"; mkdir -p "$work"
    unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$work" 2>/dev/null || true
    [ -f "$work/classes.jar" ] && unzip -qo "$work/classes.jar" -d "$dest" || true
    if [ $kind = main ] && [ -d "$work/res" ]; then
      overlays+=(-S "$work/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)")
    fi
  done
done

# ids of R.java: every id is declared, every shipped resource is pinned to R.java's number
parse_r() { awk '/static final class [a-z_]+ \{/ { t = $5 } t != "styleable" && /static final int [A-Za-z_0-9]+ = 0x/ { gsub(/;/, ""); print t, $5, $7 }' "$rjava"; }
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  parse_r | awk '$1 == "id" { print "  <item type=\"id\" name=\"" $2 "\"/>" }'
  echo '</resources>'
} > "$target/generated-res/values/ids.xml"
aapt_package() {
  aapt package -f --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$target/generated-res" -S "$main/res" \
    "${overlays[@]}" -I "$frameworkRes" "$@"
}
rm -f "$target/generated-res/values/public.xml"
mkdir -p "$target/symbols"
aapt_package --output-text-symbols "$target/symbols" -J "$target/symbols" -F "$target/resources-unpinned.ap_" >/dev/null
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  awk 'NR == FNR { shipped[$2 " " $3] = 1; next }
       ($1 " " $2) in shipped { print "  <public type=\"" $1 "\" name=\"" $2 "\" id=\"" $3 "\"/>" }' \
    "$target/symbols/R.txt" <(parse_r)
  echo '</resources>'
} > "$target/generated-res/values/public.xml"

# the pinned apk, and R classes for the libraries' packages (R.java of the app stays the one in src)
gen=$target/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]:-}")
aapt_package -F "$target/resources.ap_" -m -J "$gen" ${extra:+--extra-packages "$extra"}
rm -rf "$gen/com/prisatix/yiyuanhuopin/com"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=com.prisatix.yiyuanhuopin.com
EOF
