package com.galsatec.chromixblocks.UI.Components
