#!/usr/bin/env bash
# Makes the backend stand-in's self-signed certificate (stub-server.p12, key and certificate, for
# the server) and the trust store the app's JVM is given (stub-trust.p12, the certificate alone),
# for every host name in ./hosts. Password: changeit. Run from this folder.
set -euo pipefail
san=$(grep -v '^#' hosts | tr -s ' ' '\n' | grep -v '^127\.' | grep . | sed 's/^/dns:/' | paste -sd, -)
rm -f stub-server.p12 stub-trust.p12
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 36500 -dname "CN=shop stand-in server" \
  -ext "SAN=$san" -keystore stub-server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias stub -keystore stub-server.p12 -storepass changeit -rfc -file stub.crt
keytool -importcert -noprompt -alias stub -file stub.crt -keystore stub-trust.p12 -storetype PKCS12 -storepass changeit
rm stub.crt
