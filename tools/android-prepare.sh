#!/usr/bin/env bash
# generate-sources: AAR classes -> target/(test-)classes, aapt -> R.java + resources.ap_, Robolectric test_config
set -euo pipefail
B=${BASEDIR:-$PWD}; T=${TARGET:-$B/target}; AAPT=${AAPT:-aapt}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
RES=$B/src/main/res; ASSETS=$B/src/main/assets; A=$T/aar; GEN=$T/generated-sources/aapt; AP=$T/resources.ap_
CFG=$T/generated-test-resources/aapt/com/android/tools
for t in "$AAPT" unzip; do command -v "$t" >/dev/null || { echo "android-prepare: $t missing (apt-get install aapt unzip)" >&2; exit 1; }; done
[ -f "$FW" ] || { echo "android-prepare: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }

# build-classpath writes one ':'-separated line with no final newline (read would drop the last entry)
lst() { [ -f "$1" ] || return 0; { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }
mapfile -t MAIN < <(lst "$A/main.list")
mapfile -t TEST < <(lst "$A/test.list" | grep -vxF -f <(lst "$A/main.list"))  # test.list also has runtime-scope ones

unpack() {  # unpack once to target/aar/<name-version>; aapt v1 can't read <id name=".."/>: rewrite it
  local d=$A/$(basename "$1" .aar)
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    touch "$d/.unpacked"
  fi
  echo "$d"
}
classes() { local j; for j in "$1/classes.jar" "$1"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' -d "$2"; done; return 0; }

# library classes into the output dirs; redone (after wiping both dirs) only when the AAR set changes
WANT=$(printf '%s\n' "${MAIN[@]}" -- "${TEST[@]}")
if [ ! -f "$A/classes.stamp" ] || [ "$(cat "$A/classes.stamp")" != "$WANT" ]; then
  rm -rf "$T/classes" "$T/test-classes"; mkdir -p "$T/classes" "$T/test-classes"
  for f in "${MAIN[@]}"; do classes "$(unpack "$f")" "$T/classes"; done
  for f in "${TEST[@]}"; do classes "$(unpack "$f")" "$T/test-classes"; done
  printf '%s' "$WANT" > "$A/classes.stamp"
fi

# aapt: app res first, then AAR res in class-path (= pom) order; first -S wins on duplicates
S=(); P=()
[ -d "$RES" ] && S+=(-S "$RES")
for f in "${MAIN[@]}"; do
  d=$(unpack "$f")
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
rm -rf "$GEN" && mkdir -p "$GEN" "$CFG"
# the debug build's merged manifest: the app's, debuggable; aapt packages it and Robolectric reads it
MANIFEST=$T/AndroidManifest.xml
sed 's#<application#<application android:debuggable="true"#' "$B/src/main/AndroidManifest.xml" > "$MANIFEST"
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FW" -J "$GEN" -F "$AP" "${S[@]}")
[ -d "$ASSETS" ] && args+=(-A "$ASSETS")
[ ${#P[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${P[*]}")")
"$AAPT" "${args[@]}"

{ echo "android_merged_manifest=$MANIFEST"; echo "android_resource_apk=$AP"
  [ -d "$ASSETS" ] && echo "android_merged_assets=$ASSETS"; true; } > "$CFG/test_config.properties"
echo "android-prepare: ${#MAIN[@]} main + ${#TEST[@]} test AARs; R for app + ${#P[@]} library packages; $AP"
