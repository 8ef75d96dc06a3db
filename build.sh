#!/usr/bin/env bash
# Build and test from a clean checkout: installs what the build needs from Debian's packages (Maven,
# aapt, the framework resources aapt links against) when missing, then compiles, runs aapt (from
# inside Maven) and runs the Robolectric tests. Extra arguments go to Maven.
set -euo pipefail
cd "$(dirname "$0")"

if ! command -v mvn >/dev/null 2>&1 || ! command -v aapt >/dev/null 2>&1 \
    || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" -eq 0 ] || SUDO="sudo"
  export DEBIAN_FRONTEND=noninteractive
  $SUDO apt-get update -qq
  $SUDO apt-get install -y -qq --no-install-recommends maven aapt android-framework-res
fi

exec mvn -B test "$@"
