#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their classes
# on the compile and test class path (target/classes), and runs Debian's aapt over the app's and the
# AARs' resources to make the resource table (target/resources.ap_) and every R class.
set -euo pipefail
base=$1
t=$base/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
pkgs=()
for f in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # Debian's aapt links against the API 29 framework: resources for API 30 and above go, and it
    # reads neither <id name="x"/> nor the API 31 attribute android:lStar, nor a format given again
    # to a framework attribute in a styleable, nor a percentage written as a plain dimen.
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # Nor can it refer ahead to an id that a layout declares further down: each reference declares it.
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    # Nor does it know AAPT2's <macro>: each @macro/name becomes the macro's value.
    macros=$(grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$d/res" || true)
    if [ -n "$macros" ]; then
      sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' <<<"$macros" > "$d/macros.sed"
      find "$d/res" -name '*.xml' -exec sed -i -E -e '/<macro name=/d' -f "$d/macros.sed" {} +
    fi
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
[ -d "$base/src/main/res" ] && res=(-S "$base/src/main/res" "${res[@]}")
# The chat SDK's views (com/dordavel) read its resources, which src/main/res holds, through its own R.
pkgs+=(com.dordavel.channel.plugin.android)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" ${extra:+--extra-packages "$extra"} \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# androidx core reads the API 31 attribute android:lStar, dropped above, through its colour state
# list styleable: it goes back into that styleable of each R class, in id order (its id is android-all's
# android.R.attr.lStar), and the indexes after it move up by one.
for r in $(grep -rl 'int\[\] ColorStateListItem = ' "$t/generated-sources/r"); do
  grep -q 'ColorStateListItem_android_lStar' "$r" && continue
  awk -v id=0x01010647 '
    /int\[\] ColorStateListItem = \{/ {
      print; getline; n = split($0, v, ","); k = 0; line = ""
      for (i = 1; i <= n; i++) { gsub(/[ \t]/, "", v[i]); if (v[i] < id) k++ }
      for (i = 1; i <= n; i++) { if (i == k + 1) line = line id ", "; line = line v[i] (i < n ? ", " : "") }
      if (k == n) line = line ", " id
      print "            " line; inarr = 1; next
    }
    inarr && /};/ { print; print "        public static int ColorStateListItem_android_lStar = " k ";"; inarr = 0; fixed = 1; next }
    fixed && match($0, /public static int ColorStateListItem_[A-Za-z_]+ = [0-9]+;/) {
      split($0, p, "= "); i = p[2] + 0; if (i >= k) { sub(/= [0-9]+;/, "= " (i + 1) ";") }
    }
    { print }' "$r" > "$r.new" && mv "$r.new" "$r"
done
[ -d "$base/src/main/assets" ] && assets=$base/src/main/assets || assets=
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$assets
android_custom_package=com.dorravex.android
PROPS
