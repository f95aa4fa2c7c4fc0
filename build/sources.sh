#!/usr/bin/env bash
# The app's sources that the build compiles: every .java/.kt under src/main/java and under the
# stand-in libraries stubs/*/ (stubs/server is the backend stand-in: test class path), less the
# files that build/excluded.txt names (one path a line, relative to the project; '#' comments).
# They are linked into TARGET/app-sources, which kotlinc and javac compile.
# A work-in-progress list (INCLUDE, same format) brings listed files in for this build only.
# usage: sources.sh BASEDIR TARGETDIR [INCLUDE]
set -euo pipefail
base=$1; out=$2/app-sources; include=${3:-}
rm -rf "$out"; mkdir -p "$out"
declare -A skip=()
if [ -f "$base/build/excluded.txt" ]; then
  while IFS= read -r line; do
    line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
    [ -n "$line" ] && skip[$line]=1
  done < "$base/build/excluded.txt"
fi
if [ -n "$include" ] && [ -f "$include" ]; then
  while IFS= read -r line; do
    line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
    [ -n "$line" ] && skip[$line]=""
  done < "$include"
fi
n=0
for root in "$base/src/main/java" "$base"/stubs/*/; do
  root=${root%/}
  [ -d "$root" ] && [ "$(basename "$root")" != server ] || continue
  while IFS= read -r f; do
    [ -z "${skip[${f#"$base"/}]:-}" ] || continue
    dest=$out/${f#"$root"/}
    mkdir -p "${dest%/*}"
    ln -s "$f" "$dest"
    n=$((n+1))
  done < <(find "$root" -type f \( -name '*.java' -o -name '*.kt' \) | sort)
done
echo "sources: $n files linked into $out, ${#skip[@]} left out by build/excluded.txt"
