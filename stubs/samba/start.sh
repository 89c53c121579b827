#!/usr/bin/env bash
# Starts smbd with stubs/samba/smb.conf (the share "scans" on 127.0.0.1), once: the user "scan"
# (no login shell, password "scan-pass"), the state folders, and the share with a folder in it.
set -euo pipefail
conf="$(cd "$(dirname "$0")" && pwd)/smb.conf"
base=/tmp/standin-smb
if [ -f $base/run/smbd.pid ] && kill -0 "$(cat $base/run/smbd.pid)" 2>/dev/null; then exit 0; fi
id scan >/dev/null 2>&1 || useradd -M -N -s /usr/sbin/nologin scan
mkdir -p $base/{private,lock,state,cache,run,ncalrpc} $base/scans/Documents
chown -R scan $base/scans
printf 'scan-pass\nscan-pass\n' | smbpasswd -c "$conf" -s -a scan >/dev/null
smbd -D -s "$conf"
for _ in $(seq 50); do
  (exec 3<>/dev/tcp/127.0.0.1/445) 2>/dev/null && exit 0
  sleep 0.2
done
echo "smbd did not start; see $base/log.smbd" >&2
exit 1
