#!/usr/bin/env bash
# Android part of the Maven build (called by maven-antrun-plugin at generate-sources):
#  1. unpack each AAR listed by dependency:build-classpath into target/aars/<name>/ (test AARs: target/test-aars/)
#  2. put each AAR's classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes)
#  3. aapt: R.java for the app + every library package, and the binary resource apk target/resources.ap_
#  4. com/android/tools/test_config.properties for Robolectric's binary-resources mode
# usage: android-res.sh BASEDIR TARGETDIR APP_PACKAGE [OWN_PACKAGES]
#   OWN_PACKAGES: colon list of the project's other packages that use R (they get R.java too)
set -euo pipefail
base=$1; out=$2; app_pkg=$3; own_pkgs=${4:-}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }

# the AARs (by artifact id) that were built against the old support library
JETIFY="refresh-layout-kernel refresh-header-classics refresh-footer-classics refresh-drawable-paint grantor library logger arouter-api"
asm=$(ls "$out"/tools/asm-*.jar | paste -sd: -)
unpack() { # $1 = list file (path:path:...), $2 = aar dir, $3 = classes dir
  local list=$1 aars=$2 classes=$3 aar name d
  mkdir -p "$aars" "$classes"
  [ -s "$list" ] || return 0
  { tr ":" "\n" < "$list"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$aars/$name
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        # a library built against the old support library: its classes get their AndroidX names
        if [[ " $JETIFY " == *" ${name%-*} "* ]]; then
          java -cp "$asm" "$base/build/Jetify.java" "$j" "$j.jetified" && mv "$j.jetified" "$j"
        fi
        unzip -q -o "$j" -d "$classes"
      done
      rm -f "$classes/module-info.class" "$classes/META-INF/MANIFEST.MF"
      # aapt2 accepts these, aapt 1 does not: rewrite them in the unpacked copy
      if [ -d "$d/res" ]; then
        # <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> -> no format
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"( format="[^"]*")? */>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        # a layout may use @id/x before its @+id/x: make every layout reference create the id
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
      echo "$aar" > "$d/.unpacked"
    fi
    echo "$d"
  done
}
cfg=$out/test-classes/com/android/tools
mapfile -t main_dirs < <(unpack "$out/aars.classpath" "$out/aars" "$out/classes")
unpack "$out/test-aars.classpath" "$out/test-aars" "$out/test-classes" >/dev/null

# nothing changed since the last aapt run (res, manifest, AAR list, this script): keep its output
if [ -f "$out/resources.ap_" ] && [ -f "$cfg/test_config.properties" ] && [ -d "$out/generated-sources/r" ] && [ -z "$(find "$base/src/main/res" "$manifest" \
     "$out/aars.classpath" "$0" "$base/pom.xml" -newer "$out/resources.ap_" -print -quit)" ]; then
  echo "android-res: up to date ($out/resources.ap_)"; exit 0
fi

# the app's res, copied: while a part of the app is still coming in, public.xml may pin a resource
# that no file defines yet; such pins are dropped from the copy (aapt names them), the rest kept
rm -rf "$out/res"; cp -r "$base/src/main/res" "$out/res"
args=(-S "$out/res")   # on duplicates the first -S wins: the app's own res first
pkgs=(); skipped=()
for d in "${main_dirs[@]}"; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then     # the AAR's code uses <its package>.R: generate it
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] || continue
    # the sources already hold R / R$type classes for this package: generating R.java too
    # would be a duplicate class (javac: "duplicate class: p.R.id")
    pdir=${p//.//}
    if compgen -G "$base/src/main/java/$pdir/R.java" >/dev/null || compgen -G "$base/src/main/java/$pdir/R\$*.java" >/dev/null; then
      skipped+=("$p"); continue
    fi
    pkgs+=("$p")
  fi
done
for p in ${own_pkgs//:/ }; do pkgs+=("$p"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
run_aapt() {
  aapt package -f -m --auto-add-overlay \
    -M "$manifest" -I "$fw" "${args[@]}" \
    -J "$out/generated-sources/r" --extra-packages "$extra" \
    --output-text-symbols "$out" \
    -F "$out/resources.ap_" 2> "$out/aapt.log"
}
pub=$out/res/values/public.xml
until run_aapt; do
  undefined=$(sed -n 's/.*Public symbol \([a-z]*\/[A-Za-z0-9_.]*\) declared here is not defined.*/\1/p' "$out/aapt.log" | sort -u)
  if [ -z "$undefined" ] || [ ! -f "$pub" ]; then cat "$out/aapt.log" >&2; exit 1; fi
  echo "android-res: $(echo "$undefined" | wc -l) pinned resources not defined yet, left out of this build's public.xml"
  while IFS=/ read -r t n; do
    sed -i "/<public type=\"$t\" name=\"$n\"/d" "$pub"
  done <<< "$undefined"
done
grep -v '^\(warning\|.*: warning:\)' "$out/aapt.log" >&2 || true

mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
CFG
echo "android-res: ${#main_dirs[@]} AARs, R for $app_pkg + ${#pkgs[@]} library packages (skipped, R in sources: ${skipped[*]:-none}), $out/resources.ap_"
