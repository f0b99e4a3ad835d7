#!/usr/bin/env bash
# Puts the AARs' classes on the class path, and in the app module compiles res/ with aapt v1
# into the resource apk Robolectric loads, generating R for the app and each library.
set -euo pipefail
mod="$1"; root="$(cd "$(dirname "$0")/.." && pwd)"; t="$mod/target"
mkdir -p "$t/classes" "$t/test-classes" "$t/aar"
IFS=: read -ra aars < "$t/aars.txt" || true
for a in "${aars[@]}"; do
  n=$(basename "$a" .aar); d="$t/aar/$n"
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$a" -d "$d"; }
  case "$a" in */androidx/test/*) out="$t/test-classes";; *) out="$t/classes";; esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$out"; done
done
[ -n "${NORES:-}" ] && exit 0
[ -d "$root/src/main/res" ] && [ "$mod" -ef "$root/app" ] || exit 0
python3 "$root/build/resources.py" "$root" "$t"
