#!/bin/sh
# Starts the brand server's replacement on 127.0.0.1, points remote config at it, and runs MainActivity
# in Robolectric through src/test/java/com/mb/multibrand/Launcher.kt. VERSION, CONVERSION and DEEPLINK may be set.
set -e
PORT=${PORT:-8765}
DIR=$(mktemp -d)
echo "APK" > "$DIR/app.apk"
java stubs/server/BrandServer.java "$PORT" "${VERSION:-5}" "$DIR/app.apk" &
trap 'kill $!' EXIT
cat > "$DIR/remote.properties" <<END
serverv7_url=http://127.0.0.1:$PORT/
analytic_url=analytic
check_auth_command=document.cookie.indexOf('user_id=') >= 0
check_game_command=document.querySelector('canvas') != null
worker_settings={"repeatInterval": 15, "enabled": true}
END
echo "${CONVERSION:-{\"campaign\": \"spring\", \"deep_link_value\": \"promo\", \"appsflyer_id\": \"af-1\"\}}" > "$DIR/conversion.json"
sleep 2
mvn -q -B test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false \
  -Dfirebase.remote.config="$DIR/remote.properties" -Dappsflyer.conversion="$DIR/conversion.json" 2>&1 \
  | grep -E "^(screen|loaded|user agent|texts|install)|BrandServer|ERROR"
